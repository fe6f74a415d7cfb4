#!/bin/bash
# Run by the Maven build (generate-sources): puts the unpacked AARs' classes on the class path,
# makes R and the resources package with Debian's aapt, and writes Robolectric's test config.
# Usage: android-resources.sh <target dir> <framework-res.apk> <R packages, colon-separated>
set -euo pipefail
target=$1 framework=$2 packages=$3
aar=$target/aar
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
stamp=$(ls -l "$aar"/*.aar | md5sum)
if [ "$(cat "$target/aar/.unzipped" 2>/dev/null)" != "$stamp" ]; then
  for f in "$aar"/*.aar; do
    d=${f%.aar}/
    unzip -qo "$f" -d "$d"
    case $(basename "$d") in
      androidx.test.*) out=$target/test-classes ;;
      *) out=$target/classes ;;
    esac
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -x 'META-INF/*' -d "$out" || [ $? = 11 ]; }
    done
  done
  echo "$stamp" > "$target/aar/.unzipped"
fi
res=()
for d in "$aar"/*/res; do [ -d "$d" ] && res+=(-S "$d"); done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I "$framework" -J "$target/generated-sources/r" --extra-packages "$packages" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.belnofen.digitalcoaching
EOT
