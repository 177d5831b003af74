#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, res/ to aapt2) and links all resources
# with Debian's aapt2 into R.java and the resources apk that Robolectric reads.
set -euo pipefail
T=target
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/flat $T/generated-sources/r
mkdir -p $T/aar $T/flat $T/classes $T/test-aar-classes $T/generated-sources/r
packages=(com.skydoves.androidbottombar com.skydoves.expandablelayout com.rd com.shuhart.stepview)
links=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/MANIFEST.MF'
    for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF'; done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        rm -rf "$dir"/res/*-v3[0-9]*
        $AAPT2 compile --dir "$dir/res" -o $T/flat/$name.zip
        links+=(-R $T/flat/$name.zip)
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
# AARs that only the tests bring (Robolectric's androidx.test ones) go on the test class path.
for aar in $T/test-aars/*.aar; do
    [ -e "$T/aars/$(basename "$aar")" ] && continue
    unzip -p "$aar" classes.jar > $T/flat/test.jar
    unzip -qo $T/flat/test.jar -d $T/test-aar-classes -x 'META-INF/MANIFEST.MF'
done
$AAPT2 compile --dir stubs/views/res -o $T/flat/stubs.zip
$AAPT2 compile --dir src/main/res -o $T/flat/app.zip
$AAPT2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay "${links[@]}" \
    -R $T/flat/stubs.zip -R $T/flat/app.zip --java $T/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" --no-version-vectors -o $T/resources.ap_
