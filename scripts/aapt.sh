#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar (classes into
# target/classes) and target/aar-test (classes into target/aar-test-classes, on the test class path), then
# runs Debian's aapt to make R.java and the resources .ap_, and writes the test config that Robolectric reads.
set -e
T=$PWD/target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar-x"
unpack() { # $1 AAR folder, $2 classes folder
  for aar in $(find "$T/$1" -name '*.aar' 2>/dev/null | sort); do
    x="$T/aar-x/$(echo "${aar#$T/$1/}" | tr / _)"
    [ -d "$x" ] || unzip -q -o "$aar" -d "$x"
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; }
    done
    if [ "$1" = aar ]; then
      [ -d "$x/res" ] && RES="$RES -S $x/res"
      PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)"
    fi
  done
}
RES=""; PKGS=""
unpack aar "$T/classes"
unpack aar-test "$T/aar-test-classes"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $RES \
  --extra-packages "${PKGS#:}" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.garrodex.melon.qifour
PROPS
