/*
 * Shape that XStream maps a source's XML answer onto: the rss root's list element holds video
 * elements directly, each one collected into videos, and a video's child elements fill its fields
 * by name.
 */
package com.github.tvbox.osc.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/** A source's XML answer: {@code <rss><list><video>…</video></list></rss>}. */
@XStreamAlias("rss")
public class AbsXml {
    @XStreamAlias("list")
    public VideoList list;

    public static class VideoList {
        @XStreamImplicit(itemFieldName = "video")
        public List<Video> videos;
    }

    public static class Video {
        public String id;
        public String name;
        public String type;
        public int year;
        public int state;
        public String pic;
        public String note;
    }
}
