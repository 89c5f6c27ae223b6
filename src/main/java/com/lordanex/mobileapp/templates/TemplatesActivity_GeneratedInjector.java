/*
 * Declares one injection entry point that takes a TemplatesActivity, for an implementing
 * component.
 */
package com.lordanex.mobileapp.templates;

public interface TemplatesActivity_GeneratedInjector {
  void injectTemplatesActivity(TemplatesActivity templatesActivity);
}
