#!/usr/bin/env bash
# Build step (pom.xml, generate-sources): unpacks the support-library AARs that Maven copied to
# target/aar, puts their classes into target/classes, and runs Debian's aapt over the app's and the
# AARs' resources, making R for the app, its plug-ins and the support libraries.
set -euo pipefail
cd "$(dirname "$0")/.."
gen=target/generated-sources/r
mkdir -p "$gen" target/classes
res=(-S src/main/res)
for aar in target/aar/*.aar; do
  dir="${aar%.aar}"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    [ -f "$dir/classes.jar" ] && (cd target/classes && jar xf "../aar/$(basename "$dir")/classes.jar" && rm -rf META-INF)
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  --extra-packages com.jalnoren.plugin.gdtnative:com.jalnoren.plugin.youtube:android.support.v7.appcompat:android.support.v7.recyclerview:android.support.compat \
  -F target/puzzle.ap_ -I /usr/share/android-framework-res/framework-res.apk
