#!/usr/bin/env bash
# tools/android-resources.sh BASEDIR [BUILD_DIR], run by exec-maven-plugin at generate-sources:
# unpacks each AAR's classes onto the class path, links every res folder with aapt2 into
# target/resources.ap_ and writes R.java for the app and each library package.
set -euo pipefail
cd "$1"; T=${2:-$PWD/target}; FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt2 >/dev/null || { echo "apt-get install aapt android-framework-res" >&2; exit 1; }
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
unpack() { # $1 list from build-classpath, $2 unpack dir, $3 class dir
  mkdir -p "$2" "$3"; : > "$2.order"
  for aar in $(tr ':' ' ' < "$1"); do
    d=$2/$(basename "$aar" .aar); mkdir -p "$d"; x "$aar" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || x "$j" "$3"; done
    echo "$d" >> "$2.order"
  done
}
rm -rf "$T/aar" "$T/aar-test" "$T/flat"; mkdir -p "$T/flat"
unpack "$T/aars.txt" "$T/aar" "$T/classes"
unpack "$T/test-aars.txt" "$T/aar-test" "$T/test-classes"
R=(); P=()
while read -r d; do # Maven's order; the last -R wins a conflict, so prepend, app last
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    aapt2 compile --dir "$d/res" -o "$T/flat/${d##*/}.zip"; R=(-R "$T/flat/${d##*/}.zip" "${R[@]}")
  fi
  [ ! -s "$d/R.txt" ] || P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done < "$T/aar.order"
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt2 link -o "$T/resources.ap_" -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay -A src/main/assets \
  "${R[@]}" -R "$T/flat/app.zip" --java "$T/generated-sources/r" \
  --extra-packages "$(printf '%s\n' "${P[@]}" | sort -u | paste -sd: -)"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" com.telvorix \
  > "$T/test-classes/com/android/tools/test_config.properties"
