#!/usr/bin/env bash
# Called by pom.xml at generate-sources, after maven-dependency-plugin copied every
# AAR dependency (transitive ones included) to target/aars/*.aar.
#  1. unpack each AAR to target/aars/<name>/ (its classes.jar + libs/*.jar into
#     <name>/classes/), then copy those classes into target/classes so javac and
#     surefire see them (Maven itself never puts an .aar on a classpath);
#  2. run Debian's aapt (v1) once over src/main/res plus every library's res/
#     (as overlays), writing R.java for the app and for every library package
#     (same ids everywhere) and target/aapt/resources.ap_ (resources.arsc,
#     compiled XML, AndroidManifest.xml, src/main/assets) that Robolectric loads.
set -euo pipefail
shopt -s nullglob
BASEDIR=$(cd "$(dirname "$0")" && pwd)
TARGET=${1:-$BASEDIR/target}
JAR=${JAVA_HOME:+$JAVA_HOME/bin/}jar
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$TARGET/aars CLASSES=$TARGET/classes GEN=$TARGET/generated-sources/r OUT=$TARGET/aapt

unpack() { # $1 = x.aar; fills ${1%.aar}/ (via a temp dir, so a failed run is redone)
  local dir=${1%.aar} tmp=${1%.aar}.tmp j
  rm -rf "$tmp" && mkdir -p "$tmp/classes"
  (cd "$tmp" && "$JAR" xf "$1")
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$tmp/classes" && "$JAR" xf "$j"); fi
  done
  # aapt v1 does not know AAPT2's shorthand <id name="x"/>: rewrite to <item type="id">.
  find "$tmp" -path '*/res/values*' -name '*.xml' -exec \
    sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  mv "$tmp" "$dir"
}

pids=()
for aar in "$AARS"/*.aar; do
  if [ ! -d "${aar%.aar}" ]; then unpack "$aar" & pids+=($!); fi
done
for pid in "${pids[@]}"; do wait "$pid"; done   # any failed unpack fails the build

rm -rf "$GEN" "$OUT"
mkdir -p "$CLASSES" "$GEN" "$OUT"
res_args=() packages=()
for aar in "$AARS"/*.aar; do
  dir=${aar%.aar}
  cp -r "$dir/classes/." "$CLASSES/"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then  # library with resources: it needs its own R class
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" \
  -A "$BASEDIR/src/main/assets" \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
