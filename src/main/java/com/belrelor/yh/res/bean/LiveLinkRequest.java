package com.belrelor.yh.res.bean;

/**
 * Asks for the share link of a live room: the author's ids, the kinds of link wanted, the room's
 * ext and the user whose commission it is.
 */
public class LiveLinkRequest {
    private final String author_openid;
    private final String author_buyin_id;
    private final Integer[] share_type;
    private final String ext;
    private final String external_info;

    public LiveLinkRequest(String author_openid, String author_buyin_id, Integer[] share_type, String ext, String external_info) {
        this.author_openid = author_openid;
        this.author_buyin_id = author_buyin_id;
        this.share_type = share_type;
        this.ext = ext;
        this.external_info = external_info;
    }
}
