/*
 * Declares ten private fields at their defaults and eight private methods that return constants.
 * None consults stars, sentiment, relevance or any other field.
 */
package com.talrovan.reader.dynamic;

public class FactoryReview {

    private long reviewId = 0L;
    private String reviewer = null;
    private long postedAt = 0L;
    private long editedAt = 0L;
    private float stars = 0f;
    private String reviewBody = null;
    private int helpfulCount = 0;
    private double sentiment = 0.0;
    private float weightScore = 0f;
    private float relevance = 0f;

    private float computeStars() {
        return 0f;
    }

    /**
     * Returns 0.0f as a float, while the sentiment field is a double that it does not read.
     */
    private float computeSentiment() {
        return 0.0f;
    }

    private String buildReviewer() {
        return null;
    }

    private String describeBody() {
        return null;
    }

    private float computeRelevance() {
        return 0.0f;
    }

    private String buildHeadline() {
        return null;
    }

    private long readPostedAt() {
        return 0L;
    }

    private Object resolveAuthor() {
        return null;
    }
}
