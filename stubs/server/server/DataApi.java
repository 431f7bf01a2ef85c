// Part of the backend stand-in (see CrmServer).
package server;

class DataApi {
    static void register(CrmServer s) {
    }
}
