#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1/aars (their classes into the class path), then makes R
# and the resource apk with Debian's aapt, and tells Robolectric where they are.
set -e
target=$1
res=(-S src/main/res)
packages=
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    out=$target/classes
    case $(basename "$aar") in androidx.test.*) out=$target/test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        # unzip exits 11 for a jar with no entries.
        [ ! -f "$jar" ] || unzip -q -o "$jar" -d "$out" || [ $? = 11 ]
    done
    [ "$out" = "$target/classes" ] || continue
    [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
    packages+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
    -J "$target/generated-sources/r" --extra-packages "${packages#:}" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=speedtest.networksecurity.internetbooster
END
