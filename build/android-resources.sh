#!/usr/bin/env bash
# Android build steps for a plain-Maven + Robolectric build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied every
# AAR dependency (all scopes) into $AAR_DIR.
#   1. unpacks each AAR into target/android/aar/<name>/
#   2. extracts each AAR's classes.jar and libs/*.jar into target/classes (so javac and surefire see them)
#   3. aapt2-compiles each AAR's res/ and the app's src/main/res, links them all against the framework
#      into target/resources.ap_ (with src/main/assets and AAR assets), and writes R.java for the app
#      package and for every AAR package that has R symbols into target/generated-sources/aapt2
#   4. writes com/android/tools/test_config.properties (read by Robolectric) into target/test-classes
#   5. writes BuildConfig.java (DEBUG, APPLICATION_ID, BUILD_TYPE, VERSION_CODE, VERSION_NAME) unless the
#      app ships its own
# The manifest given to aapt2 and Robolectric is merged by build/ManifestMerger.java: the app's
# src/main/AndroidManifest.xml plus the libraries' components, ${applicationId} replaced, and
# package= / <uses-sdk> added when missing (what Gradle would inject).
# Steps 1-2 rerun only when the set of AARs changes, steps 3-5 only when an input changed.
# Needs: bash, unzip, aapt2, framework-res.apk:  apt-get install aapt android-framework-res unzip
set -euo pipefail

BASEDIR=$1            # ${project.basedir}
TARGET=$2             # ${project.build.directory}
AAR_DIR=$3            # where dependency:copy-dependencies put the *.aar files
FRAMEWORK=${4:-/usr/share/android-framework-res/framework-res.apk}   # what aapt2 links against (-I)
APP_PACKAGE=${5:-}    # used when the manifest has no package= (else the manifest's wins)
MIN_SDK=${6:-21}      # used when the manifest has no <uses-sdk>
TARGET_SDK=${7:-34}
OWN_PACKAGES=${8:-}     # more packages of this source tree that get an R class (e.g. com.cydalio.myutilslibrary)

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
WORK=$TARGET/android
CLASSES=$TARGET/classes
GEN=$TARGET/generated-sources/aapt2
APK=$TARGET/resources.ap_
TEST_CONFIG=$TARGET/test-classes/com/android/tools/test_config.properties
APP_MANIFEST=$WORK/AndroidManifest.xml   # merged manifest, see above
SCRIPT_DIR=$(cd "$(dirname "$0")" && pwd)

command -v aapt2 >/dev/null || { echo "aapt2 not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# ---- 1+2: AARs (only when the set of AAR files or the framework changed) ----
fingerprint=$( { echo "$FRAMEWORK"; cd "$AAR_DIR" && ls -l --time-style=+%s -- *.aar 2>/dev/null; } | md5sum | cut -d' ' -f1)
if [ "$(cat "$WORK/aars.md5" 2>/dev/null)" != "$fingerprint" ] || [ ! -d "$CLASSES" ]; then
  echo "android: unpacking $(ls "$AAR_DIR"/*.aar 2>/dev/null | wc -l) AARs"
  # start from an empty target/classes so no class of a replaced AAR version survives (javac refills it)
  rm -rf "$WORK" "$CLASSES"
  mkdir -p "$WORK/aar" "$WORK/flat" "$CLASSES"
  : > "$WORK/overlays.txt"; : > "$WORK/packages.txt"; : > "$WORK/assets.txt"
  for aar in "$AAR_DIR"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$WORK/aar/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$CLASSES"; fi
    done
    if [ -d "$dir/jni" ]; then
      echo "WARNING: $name ships native code that cannot load under Robolectric: $(cd "$dir/jni" && ls | tr '\n' ' ')" >&2
    fi
    if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
      aapt2 compile --dir "$dir/res" -o "$WORK/flat/$name.flata" 2>&1 | { grep -v 'iCCP: known incorrect sRGB profile' >&2 || true; }
      [ -f "$WORK/flat/$name.flata" ] || { echo "aapt2 compile failed for $name" >&2; exit 1; }
      echo "$WORK/flat/$name.flata" >> "$WORK/overlays.txt"
    fi
    [ -d "$dir/assets" ] && echo "$dir/assets" >> "$WORK/assets.txt"
    # the library's classes may reference its own R (for its resources or its dependencies'):
    # give every AAR with a non-empty (or missing) R.txt an R class in its manifest package
    if [ ! -f "$dir/R.txt" ] || [ -s "$dir/R.txt" ]; then
      pkg=$(manifest_package "$dir/AndroidManifest.xml")
      echo "$pkg" >> "$WORK/packages.txt"
      if [ -f "$dir/classes.jar" ] && unzip -l "$dir/classes.jar" | grep -q " ${pkg//.//}/R\.class\$"; then
        echo "WARNING: $name ships its own ${pkg}.R (ids may be inlined); the generated one replaces it" >&2
      fi
    fi
  done
  # jar metadata that must not sit in a class directory
  rm -rf "$CLASSES/module-info.class" "$CLASSES/META-INF/versions" "$CLASSES"/META-INF/*.SF "$CLASSES"/META-INF/*.RSA "$CLASSES"/META-INF/*.DSA
  rm -f "$WORK/linked"
  echo "$fingerprint" > "$WORK/aars.md5"
fi

# ---- 3-5: manifest merge + aapt2 link + R/BuildConfig/test_config (only when an input changed) ----
if [ -f "$WORK/linked" ] && [ -f "$APK" ] && [ -d "$GEN" ] && [ -f "$TEST_CONFIG" ] \
   && [ -z "$(find "$APP_RES" "$MANIFEST" "$SCRIPT_DIR" $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS" ) -newer "$WORK/linked" -print -quit)" ]; then
  echo "android: resources up to date"
  exit 0
fi

app_package=$(manifest_package "$MANIFEST")
app_package=${app_package:-$APP_PACKAGE}
[ -n "$app_package" ] || { echo "no package= in $MANIFEST and no app package given" >&2; exit 1; }
rm -rf "$GEN" "$WORK/flat/app.flata"
mkdir -p "$GEN" "$(dirname "$TEST_CONFIG")"

# merged manifest (app + library components, ${applicationId}, package=, <uses-sdk>)
libmanifests=()
for m in "$WORK"/aar/*/AndroidManifest.xml; do [ -f "$m" ] && libmanifests+=("$m"); done
"${JAVA_CMD:-java}" "$SCRIPT_DIR/ManifestMerger.java" "$MANIFEST" "$APP_MANIFEST" "$app_package" "$MIN_SDK" "$TARGET_SDK" "${libmanifests[@]}"

aapt2 compile --dir "$APP_RES" -o "$WORK/flat/app.flata"

overlays=()
while read -r f; do overlays+=(-R "$f"); done < "$WORK/overlays.txt"
assets=()
[ -d "$APP_ASSETS" ] && assets+=(-A "$APP_ASSETS")
while read -r d; do assets+=(-A "$d"); done < "$WORK/assets.txt"
extra=$( { grep -v -x -F -e "$app_package" "$WORK/packages.txt"; echo "$OWN_PACKAGES" | tr ':' '\n'; } | grep . | sort -u | paste -sd: - || true)

# later -R overlays win: libraries first, the app last
aapt2 link -o "$APK" \
  -I "$FRAMEWORK" \
  --manifest "$APP_MANIFEST" \
  --auto-add-overlay \
  "${overlays[@]}" -R "$WORK/flat/app.flata" \
  "${assets[@]}" \
  --java "$GEN" \
  ${extra:+--extra-packages "$extra"} \
  --output-text-symbols "$WORK/R.txt"

cat > "$TEST_CONFIG" <<PROPS
android_merged_manifest=$APP_MANIFEST
android_resource_apk=$APK
android_custom_package=$app_package
PROPS
# BuildConfig, as Gradle generates it for a debug build (skipped when the app has its own)
if [ ! -f "$BASEDIR/src/main/java/${app_package//.//}/BuildConfig.java" ]; then
  version_code=$(sed -n 's/.*android:versionCode="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -1)
  version_name=$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -1)
  mkdir -p "$GEN/${app_package//.//}"
  cat > "$GEN/${app_package//.//}/BuildConfig.java" <<JAVA
package $app_package;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$app_package";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = ${version_code:-1};
  public static final String VERSION_NAME = "${version_name:-1.0}";
}
JAVA
fi

touch "$WORK/linked"
echo "android: aapt2 linked $(( ${#overlays[@]} / 2 )) AAR resource sets + $app_package into $APK; R classes for $app_package and $(echo "$extra" | tr ':' '\n' | grep -c .) library packages"
