/*
 * Plain data holder for one news item, its page link and its image reference. The no-argument
 * constructor leaves both null, and the two-argument constructor takes the link first, then the
 * image.
 */
package com.jalvezo.deshnews.Model;

public class News_model {
    public String newsImage;
    public String newsUrl;

    public News_model() {
    }

    public News_model(String newsUrl, String newsImage) {
        this.newsUrl = newsUrl;
        this.newsImage = newsImage;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsImage(String newsImage) {
        this.newsImage = newsImage;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }
}
