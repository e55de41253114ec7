#!/usr/bin/env bash
# Puts each AAR's classes on the class path (target/classes), then builds the app's and the
# libraries' resources with Debian's aapt: R classes for every R package and the resource apk
# that Robolectric reads (test_config.properties).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
app_packages=com.galvarel.app.baselib:com.galvarel.app.news:com.galvarel.app.score:com.galvarel.app.match:com.galvarel.app.live:com.galvarel.app.user

mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r"
res_args=()
packages=$app_packages
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  dir="$target/aar/$(basename "$aar" .aar)"
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -e "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not know aapt2's <id name="x"/> in values.
    find "$dir/res" -path '*values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)
  [ -n "$package" ] && packages="$packages:$package"
done

# As an Android build's jetifier does, ARouter's fragment branch takes AndroidX fragments for the
# support library's: the class name in _ARouter's constant pool (a length-prefixed UTF-8 entry).
perl -0777 -pi -e 's#\x00\x1fandroid/support/v4/app/Fragment#\x00\x1eandroidx/fragment/app/Fragment#' \
  "$target/classes/com/alibaba/android/arouter/launcher/_ARouter.class"

asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.leiniaoty.sports
CONFIG
