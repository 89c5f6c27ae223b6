/*
 * Declares the hook a dependency component implements to inject UpcomingFeaturesActivity's fields.
 */
package com.lordanex.mobileapp.activity;

public interface UpcomingFeaturesActivity_GeneratedInjector {
  void injectUpcomingFeaturesActivity(UpcomingFeaturesActivity upcomingFeaturesActivity);
}
