/*
 * Holds one banner slide for the XBanner carousel. It exposes the image URL and an always-empty
 * title through the interface, and carries a link, type code and text in public fields for callers
 * to read.
 */
package com.example.jingshuiproject.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class BannerImgInfo implements BaseBannerInfo {
    private String BannerTitle;
    private String imageUrl;
    public String content;
    public int type;
    public String url;

    public BannerImgInfo(String imageUrl, String url, int type,String content) {
        this.BannerTitle = "";
        this.imageUrl = imageUrl;
        this.type = type;
        this.url = url;
        this.content = content;
    }

    @Override
    public Object getXBannerUrl() {
        return imageUrl;
    }

    @Override
    public String getXBannerTitle() {
        return BannerTitle;
    }
}
