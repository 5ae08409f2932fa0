/*
 * Adds two requirements to the versioned feature check: the message layer must list MULTI_PROCESS,
 * and the WebView statics must report multi-process mode.
 */
package webview.compat;

import features.Messages;

/**
 * Feature that additionally requires WebView to run in multi-process mode.
 */
public final class MultiProcessFeature extends VersionedFeature {

  public MultiProcessFeature(int reason, String name, String framework) {
    super(reason, name, framework);
  }

  @Override
  public final boolean isEnabled() {
    if (!super.isEnabled() || !Messages.hasFeature("MULTI_PROCESS")) {
      return false;
    }
    // This is reached when the message layer lists MULTI_PROCESS but the framework-side feature is
    // not enabled.
    if (!Features.MULTI_PROCESS.isEnabled()) {
      throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
    return GlueCommunicator.factory.getStatics().isMultiProcessEnabled();
  }
}
