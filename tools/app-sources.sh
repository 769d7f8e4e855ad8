#!/usr/bin/env bash
# Copies the app's sources (src/main/java) and the stand-ins (stubs/java) into one source folder
# for kotlinc and javac, leaving out the files that build-excluded.txt lists (one path a line,
# relative to the repository; '#' starts a comment).
set -euo pipefail
BASEDIR=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASEDIR/src/main/java/." "$OUT/"
[ -d "$BASEDIR/stubs/java" ] && cp -r "$BASEDIR/stubs/java/." "$OUT/"
if [ -f "$BASEDIR/build-excluded.txt" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASEDIR/build-excluded.txt" | while read -r f; do
    [ -n "$f" ] || continue
    f=${f#src/main/java/}; f=${f#stubs/java/}
    rm -f "$OUT/$f"
  done
fi
