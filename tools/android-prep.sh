#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin copied the AARs to
# target/aar-files/{main,test}.  1) unzips each AAR into target/android/aars/NAME, 2) unzips its
# classes.jar (+ libs/*.jar) into target/classes (test AARs: target/test-classes), where kotlinc,
# javac and surefire all see them, 3) compiles app + AAR resources with Debian's aapt into
# target/android/resources.ap_ + R.java for the app package (aapt), then R.java for every AAR package
# (tools/gen_r.py, from its R.txt).
set -euo pipefail
BASE=$1; FRAMEWORK_RES=$2; EXCLUDED=${3:-}
T=$BASE/target; OUT=$T/android; AARS=$OUT/aars
mkdir -p "$AARS" "$OUT/assets" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# the compiled sources: a link farm of src/main/java less the pom's app.excluded.sources
rm -rf "$T/app-src"; mkdir -p "$T/app-src"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read -r f; do
  for x in $EXCLUDED; do case $f in "$x"|"${x%/}"/*) continue 2;; esac; done
  mkdir -p "$T/app-src/$(dirname "$f")"; ln -s "$BASE/src/main/java/$f" "$T/app-src/$f"
done

uz() { local rc=0; unzip -qo "$@" || rc=$?; [ $rc -le 1 ] || return $rc; }  # 1 = warnings only

unpack_all() {  # $1 = dir of .aar files, $2 = class output dir
  local stamp=$2/.aar-classes.stamp
  [ -f "$stamp" ] && [ -z "$(find "$1" -name '*.aar' -newer "$stamp")" ] && return 0
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    local d=$AARS/$(basename "$f" .aar)
    rm -rf "$d"; mkdir -p "$d"
    uz "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then uz "$j" -d "$2"; fi
    done
  done
  rm -rf "$2/META-INF/MANIFEST.MF" "$2/META-INF/versions" "$2/module-info.class"
  touch "$stamp"
}
# uCrop 2.2.0, the newest served, is built on the support library: jetify it once, as Gradle would
for f in "$T"/aar-files/main/com.yalantis.ucrop-*.aar; do
  [ -e "$f" ] && [ ! "$f.jetified" -nt "$f" ] || continue
  java -cp "$T/jetifier/*" "$BASE/tools/Jetify.java" "$f" "$f.tmp" && mv "$f.tmp" "$f" && touch "$f.jetified"
done
unpack_all "$T/aar-files/main" "$T/classes"
unpack_all "$T/aar-files/test" "$T/test-classes"

# aapt: app res first (highest priority), then AAR res in dependency order (tools/aars.txt, dependents first)
APK=$OUT/resources.ap_
if [ -f "$APK" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/assets" "$BASE/src/main/AndroidManifest.xml" "$BASE/tools" "$T/aar-files/main" -newer "$APK" | head -1)" ]; then
  exit 0
fi
RES=(-S "$BASE/src/main/res"); LIBS=()
while read -r name; do
  d=$AARS/$name
  [ -d "$d" ] || { echo "AAR $name listed in tools/aars.txt but not unpacked" >&2; exit 1; }
  LIBS+=("$d")
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/assets/"
done < "$BASE/tools/aars.txt"
cp -r "$BASE/src/main/assets/." "$OUT/assets/"
python3 "$BASE/tools/fix_res.py" "$FRAMEWORK_RES" "${LIBS[@]/%//res}"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" --custom-package com.lordanex.mobileapp -I "$FRAMEWORK_RES" "${RES[@]}" -A "$OUT/assets" \
  -J "$T/generated-sources/r" -F "$APK.tmp" --output-text-symbols "$OUT"
python3 "$BASE/tools/gen_r.py" "$OUT/R.txt" "$T/generated-sources/r" "${LIBS[@]}"
mv "$APK.tmp" "$APK"
