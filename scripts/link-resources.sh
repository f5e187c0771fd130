#!/usr/bin/env bash
# Links the app's resources with its libraries' resources (aapt2), keeping every id of the
# committed R.java files, writes the libraries' own R classes, and puts each AAR's classes on the
# class path. Maven runs it in generate-sources, after copying the AARs into target/aar.
set -euo pipefail
cd "$(dirname "$0")/.."

T=target
OUT=$T/res
GEN=$T/generated-sources/r
APP=com.beltetec.andin_selca_app
mkdir -p "$OUT/compiled" "$GEN" "$T/classes/com/android/tools"

# Framework resources: android-all 14's table, stored uncompressed, which aapt2 can read.
if [ ! -f "$OUT/framework.apk" ]; then
  (cd "$OUT" && unzip -o -q android-all.jar resources.arsc AndroidManifest.xml \
    && zip -0 -q framework.apk resources.arsc AndroidManifest.xml)
fi

# Stable ids: one line per field of the committed R classes; the joypad's resources are linked
# into the app's package.
for f in src/main/java/com/beltetec/andin_selca_app/R.java src/main/java/ninja/eigenein/joypad/R.java; do
  awk -v pkg=$APP '
    /static final class/ { type = $5 }
    type != "styleable" && /public static int [^ ]+ = [0-9]+;/ {
      name = $4; value = $6; sub(";", "", value)
      if (type == "style") { gsub("_", ".", name); gsub("ANDIN.SELCA.App", "ANDIN_SELCA_App", name) }
      printf "%s:%s/%s = 0x%08x\n", pkg, type, name, value
    }' "$f"
done > "$OUT/stable-ids.txt"

libs=()
packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [ -d "$dir" ] || unzip -q "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then
    [ -f "$OUT/compiled/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$OUT/compiled/$name.zip"
    libs+=(-R "$OUT/compiled/$name.zip")
  fi
  # A library whose R.txt lists resources (its own or its dependencies') needs its R class.
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
  if [ -f "$dir/classes.jar" ] && [ ! -f "$dir/.unpacked" ]; then
    unzip -o -q "$dir/classes.jar" -d "$T/classes"
    touch "$dir/.unpacked"
  fi
done

aapt2 compile --dir stubs/joypad/res -o "$OUT/compiled/joypad.zip"
aapt2 compile --dir src/main/res -o "$OUT/compiled/app.zip"

aapt2 link -o $T/app.ap_ -I "$OUT/framework.apk" --manifest src/main/AndroidManifest.xml \
  --java "$GEN" --auto-add-overlay --non-final-ids \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" --stable-ids "$OUT/stable-ids.txt" \
  "${libs[@]}" "$OUT/compiled/joypad.zip" "$OUT/compiled/app.zip"

# The app's R class is the committed one.
rm -f "$GEN/com/beltetec/andin_selca_app/R.java"

# Robolectric loads the linked resources from here.
echo "android_resource_apk=$PWD/$T/app.ap_" > "$T/classes/com/android/tools/test_config.properties"
echo "android_custom_package=$APP" >> "$T/classes/com/android/tools/test_config.properties"
