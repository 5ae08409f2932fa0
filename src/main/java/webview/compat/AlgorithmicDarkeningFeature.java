/*
 * Reports whether algorithmic darkening can be used. isSupported needs API 33 (TIRAMISU).
 * isEnabled keeps the base check and adds one more test on platforms below Q: the installed
 * WebView package's version name must begin with a number of at least 105.
 */
package webview.compat;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import message.WebViewInfo;

/**
 * Feature supported to provide algorithmic darkening based on web contents.
 */
public final class AlgorithmicDarkeningFeature extends ApiFeature {
  /**
   * The \A anchor means only digits at the very start count, so versionName "105.0.5195.136"
   * yields 105 and "beta-110" yields no match.
   */
  public final Pattern leadingDigits = Pattern.compile("\\A\\d+");

  public AlgorithmicDarkeningFeature() {
    super(
      "ALGORITHMIC_DARKENING",
      "ALGORITHMIC_DARKENING");
  }

  @Override
  public final boolean isSupported() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }

  @Override
  public final boolean isEnabled() {
    boolean enabled = super.isEnabled();
    if (enabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      // Below Q the WebView package must have major version 105 or later.
      PackageInfo info;
      // API 26 and later can ask the platform for the current WebView package. Older platforms use
      // the reflective lookup, and any of its four failures leave info null.
      if (Build.VERSION.SDK_INT >= 26) {
        info = ApiLevel26.getCurrentWebViewPackage();
      } else {
        info = null;
        try {
          info = WebViewInfo.getCurrentPackage();
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {}
      }
      if (info == null) {
        return false;
      }
      Matcher matcher = leadingDigits.matcher(info.versionName);
      // The result is false when there are no leading digits. "104.9" fails and "105.0" passes. A
      // digit run too long for an int makes parseInt throw NumberFormatException.
      return matcher.find()
          && Integer.parseInt(info.versionName.substring(matcher.start(), matcher.end())) >= 105;
    }
    return enabled;
  }
}
