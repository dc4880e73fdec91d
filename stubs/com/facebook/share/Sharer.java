/* Stand-in for the Facebook Android SDK (login and share; not usable here: its Android dependencies are not served): what a share dialog answers. */
package com.facebook.share;

public interface Sharer {

    final class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
