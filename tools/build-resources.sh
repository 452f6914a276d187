#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs (classes into target/classes, assets
# merged into target/assets, res and manifest per AAR), runs the data binding compiler stand-in, then
# Debian's aapt, which writes R for the app and every AAR package and the resources.ap_ (with the
# merged assets) that Robolectric loads.
set -euo pipefail
target=${1:-target}
aars=$target/aars
mkdir -p "$target/classes" "$target/assets" "$target/generated-sources/r"
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar" classes.jar AndroidManifest.xml res assets 2>/dev/null || true)
        if [ -f "$dir/classes.jar" ]; then
            (cd "$target/classes" && jar xf "$dir/classes.jar")
        fi
        if [ -d "$dir/assets" ]; then
            cp -R "$dir/assets/." "$target/assets/"
        fi
    fi
done
rm -rf "$target/res" "$target/generated-sources/databinding"
java stubs/databinding/BindingCompiler.java src/main/res src/main/java "$target/res" "$target/generated-sources/databinding"
args=()
packages=()
for dir in "$aars"/*/; do
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^$' | paste -sd:)
aapt package -m -f --auto-add-overlay -M src/main/AndroidManifest.xml -S "$target/res" "${args[@]}" -A "$target/assets" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" --extra-packages "$extra"
