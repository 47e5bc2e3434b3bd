#!/bin/sh
# Unzips each AAR of target/aar into target/unpacked/<name>/ and rewrites the two forms in library
# values*.xml that Debian's aapt 1 rejects.
set -e
cd "$(dirname "$0")/target"
for f in aar/*.aar; do
    n=$(basename "$f" .aar)
    [ "unpacked/$n" -nt "$f" ] && continue
    mkdir -p "unpacked/$n"
    unzip -qo "$f" -d "unpacked/$n"
    [ -d "unpacked/$n/res" ] && find "unpacked/$n/res" -name 'values*.xml' -exec perl -pi -e \
        's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="$1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="$1"#g' {} +
done
echo "unpacked $(ls unpacked | wc -l) AARs"
