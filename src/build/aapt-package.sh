#!/usr/bin/env bash
# Unpack the AARs that maven-dependency-plugin copied, compile all Android resources with
# Debian's aapt into one resource APK, and generate R classes for the app and every AAR.
# Usage: aapt-package.sh <basedir> <build-dir>
set -euo pipefail
BASEDIR=$1
TARGET=$2
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
GEN="$TARGET/generated-sources/r"
APK="$TARGET/resources.ap_"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

# Maven has no unarchiver for .aar: unpack each copied AAR into its own folder
for scope in main test; do
  rm -rf "$TARGET/aars/$scope"
  mkdir -p "$TARGET/aars/$scope"
  for f in "$TARGET/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d="$TARGET/aars/$scope/$(basename "$f" .aar)"
    mkdir -p "$d"
    (cd "$d" && jar xf "$f")
  done
done
AARS="$TARGET/aars/main"

# aapt2-only syntax that aapt (v1) rejects ("Found tag id where item is expected"):
# <id name="x"/>  ->  <item type="id" name="x"/>
find "$AARS" -path '*/res/values*/*.xml' -print0 \
  | xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'

app_pkg=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
res_args=(-S "$BASEDIR/src/main/res")       # app first: leftmost -S wins on clashes
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  # every library with a non-empty R.txt gets its own R class (its bytecode reads it)
  if [ -s "$d/R.txt" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"
mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -A "$BASEDIR/src/main/assets" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$APK"
