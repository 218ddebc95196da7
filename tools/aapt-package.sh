#!/usr/bin/env bash
# Builds the Android side of the app with Debian's aapt, after maven-dependency-plugin has
# copied the AARs into target/aar/{main,test}/:
#  - unpacks each AAR and puts each AAR's classes.jar on the class path (main ones in target/classes, test ones in
#    target/test-classes),
#  - compiles src/main/res together with the AARs' res/ into the resource package Robolectric
#    loads, and writes R.java for the app and for each library package,
#  - writes com/android/tools/test_config.properties, which tells Robolectric where they are.
set -euo pipefail
framework_res="$1"
cd "$(dirname "$0")/.."
target="$PWD/target"
aar_main="$target/aar/main"
aar_test="$target/aar/test"

for aar in "$aar_main"/*.aar "$aar_test"/*.aar; do
    unzip -qo "$aar" -d "${aar%.aar}"
done
mkdir -p "$target/classes" "$target/test-classes"
# Kotlin libraries also bring a META-INF/*.kotlin_module, through which Kotlin finds their top-level
# functions; unzip exits 11 for a library without one.
for aar in "$aar_main"/*.aar; do
    unzip -qqo "${aar%.aar}/classes.jar" -d "$target/classes" '*.class' 'META-INF/*.kotlin_module' 2>/dev/null || [ $? -eq 11 ]
done
for aar in "$aar_test"/*.aar; do unzip -qo "${aar%.aar}/classes.jar" -d "$target/test-classes" '*.class'; done

res_args=(-S src/main/res)
packages=()
for aar in "$aar_main"/*.aar; do
    lib="${aar%.aar}"
    [ -d "$lib/res" ] && res_args+=(-S "$lib/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
    [ -n "$package" ] && packages+=("$package")
done
extra_packages=$(IFS=:; echo "${packages[*]}")

mkdir -p "$target/generated-sources/r" "$target/android/assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$target/android/assets/"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -A "$target/android/assets" \
    -I "$framework_res" --extra-packages "$extra_packages" \
    -J "$target/generated-sources/r" -F "$target/android/resources.ap_"

mkdir -p "$target/generated-test-resources/com/android/tools"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$target/android/assets
android_resource_apk=$target/android/resources.ap_
android_custom_package=com.dalralia.onlinemeetingsvideomeeting
PROPS
