#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, puts their classes into target/classes,
# and compiles src/main/res with every AAR's resources (Debian's aapt2) into target/resources.ap_,
# writing the R classes (the app's and each AAR's package) into target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r" "$out/aar" "$out/res-flat"
libs=()
pkgs=()
for aar in "$out"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar/$name"
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    # Debian's framework-res has no API 31 attributes: leave out those overrides
    rm -rf "$dir"/res/values-v31
  fi
  case "$name" in
    androidx.test.*)  # Robolectric's own test-scope AARs
      unzip -q -o "$dir/classes.jar" -d "$out/test-classes"; continue ;;
  esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$dir/res" ]; then
    [ -f "$out/res-flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$out/res-flat/$name.zip"
    libs+=(-R "$out/res-flat/$name.zip")
  fi
done
aapt2 compile --dir src/main/res -o "$out/res-flat/app.zip"
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link --auto-add-overlay --no-version-vectors \
  --manifest src/main/AndroidManifest.xml "${libs[@]}" -R "$out/res-flat/app.zip" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -o "$out/resources.ap_" --java "$out/generated-sources/r" --extra-packages "$extra"
