#!/usr/bin/env bash
# Packages the app's res/ plus every AAR's res/ into target/resources.ap_ with Debian's aapt (v1),
# generates R.java for the app package and for every AAR package (same ids), and writes the
# Robolectric test_config.properties that points at them.  Needs: apt-get install aapt android-framework-res
# usage: aapt-resources.sh <root dir> <target dir> <app package> <dir with the AARs>
set -euo pipefail
APP=$1; T=$2; PKG=$3; AARS=$4
HERE=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
[ -f "$FW" ] || { echo "missing $FW: apt-get install aapt android-framework-res" >&2; exit 1; }
RES=$T/aar-res; GEN=$T/generated-sources/aapt
rm -rf "$RES" "$GEN"; mkdir -p "$RES" "$GEN" "$T/test-classes/com/android/tools"
"${JAVA_HOME:-/usr}/bin/java" "$HERE/UnpackAars.java" "$AARS" - "$RES"
# aapt v1 (Android 10) does not know several newer forms in the AARs' res
python3 "$HERE/fix-aar-res.py" "$RES"
S=(); PKGS=()
for d in "$RES"/*; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
done
# hand-written R.java files shipped in the sources: pin their ids (public.xml); aapt's R (final ids, every
# name in res/) stands for the app's own R.java, which stays out of the build; the others are compiled
HANDR=$(find "$APP/src/main/java" -name R.java | sort | paste -s -d,)
# R classes the code imports that no source holds: aapt writes them with the same ids
PKGS+=(com.calbeno.xm.sdk.predictive com.calbeno.xm.sdk.core com.calbeno.xm.sdk.dba com.appboy com.torlator.shared)
PIN=()
if [ -n "$HANDR" ]; then
  rm -rf "$T/pinned-res"; python3 "$HERE/r2public.py" "$HANDR" "$T/pinned-res" "$APP/src/main/res" "$RES"/*/res
  PIN=(-S "$T/pinned-res")
fi
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -s -d:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$APP/src/main/AndroidManifest.xml" "${PIN[@]}" -S "$APP/src/main/res" "${S[@]}" -A "$APP/src/main/assets" \
  -I "$FW" -F "$T/resources.ap_" -J "$GEN" --extra-packages "$EXTRA"
# give library code its android:lStar index back (aliased to the local lStar attr)
grep -rl 'ColorStateListItem_lStar' "$GEN" | xargs -r sed -i -E \
  's#^([[:space:]]*)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar=\3;#'
# compile the hand-written R classes, not aapt's copies of them
for r in ${HANDR//,/ }; do [ "${r#$APP/src/main/java/}" = "${PKG//.//}/R.java" ] || rm -f "$GEN/${r#$APP/src/main/java/}"; done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$APP/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOP
echo "aapt-resources: ${#PKGS[@]} library packages, $(find "$GEN" -name R.java | wc -l) R.java files"
