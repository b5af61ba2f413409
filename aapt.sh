#!/usr/bin/env bash
# Builds the Android resources for Maven: the copied AARs are unzipped, their classes go into
# target/classes, and Debian's aapt compiles src/main/res with the AARs' res into target/app.apk,
# writing the libraries' R classes to target/generated-sources/r. The app's own R is the
# committed R.java, whose values res/values/public.xml pins.
# Usage: bash aapt.sh FRAMEWORK_RES_APK   (run from the project's root)
set -eu
framework=$1
out=target
rm -rf "$out/generated-sources/r"
mkdir -p "$out/classes" "$out/generated-sources/r"
res=() packages=()
for file in "$out"/aar/*.aar; do
  aar=${file%.aar}
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes"
  for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d "$out/classes"; done
  if [ -d "$aar/res" ]; then
    # Debian's aapt rejects <id name="…"/> in values.
    find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$aar/res")
  fi
  if [ -s "$aar/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
# The tests' AARs (Robolectric's androidx.test) give their classes to the test class path.
mkdir -p "$out/test-classes"
for file in "$out"/aar-test/*.aar; do
  unzip -p "$file" classes.jar > "$out/aar-test/classes.jar" && unzip -qo "$out/aar-test/classes.jar" -d "$out/test-classes"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/app.apk" --extra-packages "$extra"
rm -f "$out/generated-sources/r/com/quavazo/xingksg/R.java"
