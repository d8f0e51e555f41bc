#!/bin/sh
# Unzips each AAR that Maven copied into $1, puts its classes into $2 (target/classes) and runs aapt
# over the app's resources and every AAR's res/, writing $4 (target/resources.ap_) and R classes into $3.
# $5 is the framework-res.apk that aapt takes as -I.
set -e
aars=$1 classes=$2 rdir=$3 apk=$4 framework=$5
mkdir -p "$classes" "$rdir"
res="" pkgs=""
for aar in "$aars"/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res="$res -S $dir/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res $res --auto-add-overlay \
  --extra-packages "${pkgs#:}" -I "$framework" -J "$rdir" -F "$apk"
