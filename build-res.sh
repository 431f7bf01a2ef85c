#!/usr/bin/env bash
# Unpacks the AAR libraries and compiles the app's resources with Debian's aapt (see README).
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar-res $T/gen-res $T/generated-sources/r
mkdir -p $T/classes $T/aar-res $T/gen-res/values $T/generated-sources/r
S_ARGS=() PKGS=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar-res/$name
  mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 cannot read these two forms in the library values
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"\s*/>#<attr name="\1"/>#g' \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    S_ARGS+=(-S "$dir/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# public.xml pins the committed R.java's ids; every R.id is declared so that ids no layout holds exist
python3 - src/main/java/com/example/jingshuiproject/R.java $T/gen-res/values/public.xml "${S_ARGS[@]}" <<'PY'
import re, sys, glob, os
src, out, libs = sys.argv[1], sys.argv[2], sys.argv[3:][1::2]
lines, ids, typ = [], [], None
for l in open(src, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', l)
    if m: typ = m.group(1); continue
    m = re.match(r'\s*public static final int (\w+) = (0x[0-9a-fA-F]+);', l)
    if m and typ != 'navigation':
        name = m.group(1).replace('_', '.') if typ == 'style' else m.group(1)
        lines.append('  <public type="%s" name="%s" id="%s"/>' % (typ, name, m.group(2)))
        if typ == 'id': ids.append(m.group(1))
# ids that library layouts use as @id/x, some before they define them
used = set()
for d in libs:
    for f in glob.glob(os.path.join(d, '**', '*.xml'), recursive=True):
        t = open(f, encoding='utf-8', errors='ignore').read()
        used.update(re.findall(r'@id/([A-Za-z0-9_]+)', t))
body = ['  <item type="id" name="%s"/>' % i for i in sorted(set(ids) | used)]
open(out, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(body + lines) + '\n</resources>\n')
PY
first=${PKGS[0]}; extra=$(IFS=:; echo "${PKGS[*]:1}:com.kongzue.baseframework")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $T/gen-res \
  -S stubs/res "${S_ARGS[@]}" --custom-package "$first" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
