#!/bin/sh
# Makes R (com.norbevia.app.R and one R per library package) and target/resources.ap_ with
# Debian's aapt, from the app's res/ and every unpacked AAR's res/.
set -e
cd "$(dirname "$0")"
out="$1"; aars=../aars/target/unpacked
mkdir -p "$out/generated-sources/r"
res=""; pkgs=""
for d in "$aars"/*; do
    [ -d "$d/res" ] && res="$res -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$out/generated-sources/r" \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "${pkgs#:}" -F "$out/resources.ap_"
