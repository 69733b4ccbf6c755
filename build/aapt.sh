#!/usr/bin/env bash
# Called by exec-maven-plugin: aapt.sh <target dir> <app package> <':'-separated ordered list of .aar files> <':'-separated R packages of the code>
# Unpacks every AAR, puts its classes on the compile/test classpath (target/classes), compiles all res/
# with aapt (v1) into target/resources.ap_, generates R.java for the app + every library package,
# and writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
T=$1; PKG=$2; AARS=${3:-}; RPKGS=${4:-}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
# up to date? (the AAR list only changes with the pom)
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
if [ -f "$T/resources.ap_" ] && [ -z "$(find pom.xml "$0" src/main/AndroidManifest.xml src/main/res "${assets[@]:1}" -newer "$T/resources.ap_" | head -1)" ]; then
  exit 0
fi
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
res=(-S src/main/res); pkgs=":$RPKGS"
IFS=: read -ra list <<< "$AARS"
for aar in "${list[@]}"; do
  d="$T/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt2-only syntax -> aapt1: <id name=".."/>, and format= on android: attrs
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/s# format="[^"]*"##' {} +
    # aapt1 cannot forward-reference ids: make every @id/ in layouts etc. an @+id/
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "${pkgs#:}" -F "$T/resources.ap_"
# aapt1 copies every attr's docs into each R.java (~2.3 MB each): strip comments, 6x less for kapt/javac to parse
find "$T/generated-sources/r" -name R.java -exec perl -0777 -pi -e 's#/\*.*?\*/##gs; s/\n\s*\n/\n/g' {} +
