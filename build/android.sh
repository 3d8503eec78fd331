#!/usr/bin/env bash
# The Android part of the Maven build, run at generate-sources: unpacks each AAR's classes onto the
# class path (test-only AARs onto the test class path) and runs Debian's aapt, which writes R for the
# app and each library package and the resources apk (target/app.ap_) that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
IFS=: read -ra main_aars < "$t/aars-main.txt" || true
IFS=: read -ra all_aars < "$t/aars-test.txt" || true
main=":$(IFS=:; echo "${main_aars[*]}"):"
res=() packages=()
mkdir -p "$t/aars" "$t/classes" "$t/test-classes" "$t/generated-sources/aapt"
for aar in "${all_aars[@]}"; do
    [ -n "$aar" ] || continue
    dir="$t/aars/$(basename "$aar" .aar)"
    out="$t/test-classes"
    [[ "$main" == *":$aar:"* ]] && out="$t/classes"
    if [ ! -d "$dir" ]; then
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*' > /dev/null
        done
    fi
    [ "$out" = "$t/classes" ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
log=$(aapt package -f -m --auto-add-overlay --max-res-version 29 -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$t/generated-sources/aapt" -F "$t/app.ap_" 2>&1) || { echo "$log" >&2; exit 1; }
echo "$log" | grep -v -e 'entry count inconsistent' -e 'max res 29, skipping' -e '^\s*$' >&2 || true
