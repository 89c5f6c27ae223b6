/*
 * Declares the hook a dependency component implements to inject YoutubePlayerActivity's fields.
 */
package com.lordanex.mobileapp.activity;

public interface YoutubePlayerActivity_GeneratedInjector {
  void injectYoutubePlayerActivity(YoutubePlayerActivity youtubePlayerActivity);
}
