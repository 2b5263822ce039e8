#!/usr/bin/env bash
# Android build step for Maven (run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin has copied every AAR to target/aar/<scope>/<groupId>.<artifactId>.aar).
#
#   android-res.sh <basedir> <builddir> <framework resources: an android-all-14 jar or framework-res.apk>
#
#  1. each AAR is unzipped beside itself; its classes.jar (+ libs/*.jar), for a
#     compile/runtime/provided AAR -> <builddir>/classes,
#     of each test AAR -> <builddir>/test-classes, so kotlinc, javac and surefire see them
#     (Maven itself puts no AAR on any class path).
#  2. aapt links src/main/res with every AAR's res/ against the framework resources: R.java and
#     R.txt for the app package, and <builddir>/resources.ap_.
#  3. lib-r.pl writes an R.java for each AAR package (only the AAR's own R.txt symbols, with the
#     app's ids); javac compiles all R classes into <builddir>/classes.
#  4. Robolectric's com/android/tools/test_config.properties -> <builddir>/test-classes.
set -euo pipefail

base=$1
out=$2
framework=$3

tools=$(cd "$(dirname "$0")" && pwd)
manifest=$base/src/main/AndroidManifest.xml
app_res=$base/src/main/res
app_assets=$base/src/main/assets
aar_root=$out/aar
gen=$out/generated-sources/r
ap=$out/resources.ap_

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$framework" ]; then
  echo "android-res.sh: needs Debian's aapt (apt-get install aapt) and the framework resources $framework" >&2
  exit 1
fi

mkdir -p "$out/classes" "$out/test-classes" "$gen"

# --- 0. sources -----------------------------------------------------------------------------
# src/main/java and stubs/ (stand-ins for code that can't be had) -> <builddir>/app-sources,
# less the files tools/build-excludes.txt lists (first-commit files that stay out, with why)
src=$out/app-sources
rm -rf "$src" && mkdir -p "$src"
cp -r "$base/src/main/java/." "$src/"
if [ -d "$base/stubs" ]; then cp -r "$base/stubs/." "$src/"; fi
cat "$base/tools/build-excludes.txt" ${EXTRA_EXCLUDES:-} | grep -v '^\s*\(#\|$\)' | while read -r x; do rm -rf "$src"/${x%%[[:space:]]*}; done

# --- 1. AAR classes ------------------------------------------------------------------------
# maven-dependency-plugin copied the AARs to target/aar/<scope>/<groupId>.<artifactId>.aar
shopt -s nullglob
explode() { # <aar file>: unzip it beside itself, again only when the .aar changed
  local dir=${1%.aar} stamp
  stamp=$(stat -c '%s %Y' "$1")
  if [ "$(cat "$dir/.stamp" 2>/dev/null)" != "$stamp" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
    if [ -d "$dir/res" ]; then perl "$tools/aapt1-compat.pl" "$dir/res"; fi  # aapt2-only syntax -> aapt1
    echo "$stamp" > "$dir/.stamp"
  fi
}
# the pom deletes the .aar copies before each build (maven-clean-plugin, initialize), so an
# unzipped folder without its .aar belongs to a dependency that is gone
for d in "$aar_root"/*/*/; do
  if [ ! -f "${d%/}.aar" ]; then rm -rf "$d"; fi
done
main_aars=()
for scope in compile provided runtime system; do
  for f in "$aar_root/$scope"/*.aar; do explode "$f"; main_aars+=("${f%.aar}"); done
done
test_aars=()
for f in "$aar_root"/test/*.aar; do explode "$f"; test_aars+=("${f%.aar}"); done

unpack_classes() { # <aar dir> <dest>
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  rm -f "$2/module-info.class"
}
for d in "${main_aars[@]}"; do unpack_classes "$d" "$out/classes"; done
for d in "${test_aars[@]}"; do unpack_classes "$d" "$out/test-classes"; done

# --- 2. aapt --------------------------------------------------------------------------------
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
res_args=(-S "$app_res")   # first -S wins over later ones (app over libraries)
lib_r=()                   # <package> <R.txt> pairs for the libraries' own R classes
for d in "${main_aars[@]}"; do
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  # an AAR whose R.txt is not empty has code that reads <its package>.R at run time
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then lib_r+=("$p" "$d/R.txt"); fi
  fi
done
asset_args=()
if [ -d "$app_assets" ]; then asset_args=(-A "$app_assets"); fi

rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$gen" --output-text-symbols "$out" -F "$ap"

# --- 3. R classes -----------------------------------------------------------------------------
# app R from aapt; each library's R from its own R.txt, with the ids aapt just gave them
perl "$tools/lib-r.pl" "$out/R.txt" "$gen" "${lib_r[@]}"
find "$gen" -name R.java > "$out/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$out/classes" @"$out/r-sources.txt"

# --- 4. Robolectric ---------------------------------------------------------------------------
# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys; assets travel
# inside the .ap_ (aapt -A).
cfg=$out/test-classes/com/android/tools
mkdir -p "$cfg"
{
  echo "android_resource_apk=$ap"
  echo "android_merged_manifest=$manifest"
  echo "android_custom_package=$app_pkg"
} > "$cfg/test_config.properties"

echo "android-res.sh: ${#main_aars[@]} AARs (+${#test_aars[@]} test), R for $app_pkg + $(( ${#lib_r[@]} / 2 )) library packages, $ap"
