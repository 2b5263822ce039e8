/*
 * Has no setters, so the two fields can only be filled by something that writes fields directly,
 * such as a JSON parser.
 */
package com.fenvatra.models;

/** One home slider entry of get_home_slider_images ({@code data[]}): the image URL and the page it opens. */
public class SliderImage {
    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
