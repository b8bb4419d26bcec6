#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR libraries that copy-dependencies put in
# target/aar (compile) and target/aar-test (test only), puts their classes on the class path, links the
# app's resources with theirs through Debian's aapt into R classes and the resource apk that Robolectric
# loads, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK is missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$T/classes" "$T/test-classes" "$T/test-aar-classes" "$T/generated-sources/r" "$T/aar-unpacked"

# Unpack each AAR once; its classes go into target/classes (compile) or target/test-aar-classes (test only).
packages=()
res_dirs=()
unpack() { # aar, kind
  local aar=$1 kind=$2 name dir
  name=$(basename "$aar" .aar)
  dir="$T/aar-unpacked/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # This aapt rejects the shorthand <id name="x"/>; write it the long way.
    if [ -d "$dir/res/values" ]; then
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$dir"/res/values/*.xml
    fi
    touch "$dir/.done"
  fi
  if [ "$kind" = compile ]; then
    if [ ! -f "$T/classes/.aar-$name" ]; then
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
      done
      touch "$T/classes/.aar-$name"
    fi
    local pkg
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_dirs+=(-S "$dir/res")
  else
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/test-aar-classes"
  fi
  return 0
}
for aar in "$T"/aar/*.aar; do [ -e "$aar" ] && unpack "$aar" compile; done
for aar in "$T"/aar-test/*.aar; do
  [ -e "$aar" ] || continue
  [ -e "$T/aar/$(basename "$aar")" ] || unpack "$aar" test
done

# Stand-ins for unserved libraries whose R the code names (stubs/README.md).
packages+=(com.marcoscg.dialogsheet com.llollox.androidtoggleswitch com.cooltechworks.views.shimmer)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res -S stubs/res "${res_dirs[@]}" \
  "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=org.solrelia.labelmaker
EOF
