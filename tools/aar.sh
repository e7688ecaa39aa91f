#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes.jar on the
# class path (target/classes, or target/test-classes for test-scope AARs), and runs Debian's aapt once
# to make R for the app and each library with resources, and the resource APK Robolectric loads.
set -euo pipefail
minsdk=$1; targetsdk=$2
base=$(cd "$(dirname "$0")/.." && pwd)
t=${3:-$base/target}
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/aapt"
resdirs=()
pkgs=(com.hyphenate.easeui)
for scope in main test; do
    [ -d "$t/aars/$scope" ] || continue
    dest=$t/classes; [ "$scope" = test ] && dest=$t/test-classes
    for a in "$t/aars/$scope"/*.aar; do
        [ -e "$a" ] || continue
        [ "$scope" = test ] && [ -e "$t/aars/main/$(basename "$a")" ] && continue
        n=$(basename "$a" .aar); d=$t/aar/$n
        if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
            rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
        fi
        if [ -f "$d/classes.jar" ]; then
            unzip -qqo "$d/classes.jar" -x 'META-INF/*' -d "$dest" >/dev/null || [ $? -eq 11 ]
        fi
        if [ "$scope" = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            resdirs+=(-S "$d/res")
            p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
            [ -n "$p" ] && pkgs+=("$p")
        fi
    done
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --min-sdk-version "$minsdk" --target-sdk-version "$targetsdk" \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J "$t/generated-sources/aapt" -F "$t/resources.ap_"
# The tree holds its own Manifest class for the permissions the manifest declares.
rm -f "$t/generated-sources/aapt/com/garbevik/nj/aidaiplayer/Manifest.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.garbevik.nj.aidaiplayer
PROPS
