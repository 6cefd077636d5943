#!/usr/bin/env bash
# aar.sh [33|29] — run by Maven (exec-maven-plugin, phase generate-sources) from the project directory.
# In : target/aar/main/*.aar, target/aar/test/*.aar   (maven-dependency-plugin copy-dependencies)
#      target/fw/{resources.arsc,AndroidManifest.xml} (unpacked from org.robolectric:android-all:13-robolectric-9030017)
# Out: AAR classes (classes.jar + libs/*.jar) unpacked into target/classes (test AARs: target/test-classes);
#      app + AAR resources compiled and linked by Debian's aapt2 into target/resources.ap_;
#      the app's R class and, per library whose R.txt names symbols, an R class with those symbols
#      (values from the final table, like AGP), compiled into target/classes;
#      target/assets; target/test-classes/com/android/tools/test_config.properties for Robolectric.
# fw=33 (default): link against android-all 13's framework table (API 33). fw=29: Debian's framework-res.apk
# (API 29), after dropping res folders qualified -v30 and up and every android:lStar reference.
set -euo pipefail
FW=${1:-29}
T=$PWD/target
X=$T/aarx
APP_MANIFEST=src/main/AndroidManifest.xml
JAVAC=${JAVA_HOME:+$JAVA_HOME/bin/}javac; [ -x "$JAVAC" ] || JAVAC=javac
JAR=${JAVA_HOME:+$JAVA_HOME/bin/}jar; [ -x "$JAR" ] || JAR=jar

# the app's packages that read their own R (same ids as the app's R, as in a non-namespaced build)
R_PKGS=$( { grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' target/gen-src --include=*.kt --include=*.java | xargs -r sed -n 's/^package \([A-Za-z0-9_.]*\).*/\1/p'
            grep -rhoE '^import (com\.p97|com\.pelvinex)[A-Za-z0-9_.]*\.R$' target/gen-src | sed 's/^import //; s/\.R$//'; } 2>/dev/null | sort -u | tr '\n' ' ')
# up to date? (same AARs, same app resources/manifest/assets, same script and mode): then keep the last output
stamp=$( { echo "$FW $R_PKGS"; ls -l --time-style=+%s "$T"/aar/*/*.aar; find src/main/res src/main/assets $APP_MANIFEST tools build/parts -type f -printf '%p %T@ %s\n' 2>/dev/null | sort || true; } | md5sum | cut -d' ' -f1)
if [ -f "$T/aar.stamp" ] && [ "$(cat "$T/aar.stamp")" = "$stamp" ] && [ -f "$T/resources.ap_" ] && [ -f "$T/test-classes/com/android/tools/test_config.properties" ]; then
  echo "aar.sh: up to date" >&2; exit 0
fi
rm -f "$T/aar.stamp"

t0=$(date +%s%N); phase() { local t=$(date +%s%N); timing+="$1 $(( (t - t0) / 1000000 ))ms; "; t0=$t; }; timing=""
rm -rf "$X" "$T/gen-r" "$T/res-fixed" "$T/flat" "$T/assets"
mkdir -p "$X" "$T/classes/META-INF/services" "$T/test-classes/META-INF/services" "$T/gen-r" "$T/res-fixed" "$T/flat" "$T/assets"

# unpack a jar into a class directory; META-INF/services files are appended, not overwritten
unjar() { # jar destdir
  local jar=$1 dest=$2 tmp s
  unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/services/*' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$dest" 2>/dev/null || true
  if unzip -l "$jar" 'META-INF/services/*' >/dev/null 2>&1; then
    tmp=$(mktemp -d)
    unzip -qo "$jar" 'META-INF/services/*' -d "$tmp"
    for s in "$tmp"/META-INF/services/*; do [ -f "$s" ] && { cat "$s"; echo; } >> "$dest/META-INF/services/$(basename "$s")"; done
    rm -rf "$tmp"
  fi
}

# Debian's aapt2 (Android 10) knows no <macro> (material >= 1.7): expand @macro/x and drop the definitions
expand_macros() { # resdir
  local sed_script
  sed_script=$(mktemp)
  grep -rh '<macro name=' "$1" | sed -n 's|^\s*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\([^A-Za-z0-9_]\\)#\2\\1#g|p' > "$sed_script"
  { grep -rl '<macro name=' "$1" || true; } | xargs -r sed -i '/^\s*<macro name=/d'
  { grep -rl '@macro/' "$1" || true; } | xargs -r sed -i -f "$sed_script" -f "$sed_script"
  rm -f "$sed_script"
}

# fw=29 only: drop res folders qualified -v30 and higher, and android:lStar (API 31)
filter_for_api29() { # resdir
  local d q
  for d in "$1"/*/; do
    q=$(basename "$d")
    if [[ $q =~ -v([0-9]+)($|-) ]] && (( BASH_REMATCH[1] >= 30 )); then rm -rf "$d"; fi
  done
  { grep -rl 'android:lStar' "$1" || true; } | xargs -r sed -i -e 's|<attr name="android:lStar"/>||g' -e 's|<item name="android:lStar">[^<]*</item>||g' -e 's| android:lStar="[^"]*"||g'
}

compile_jobs=(); rm -f "$T/lib-rtxt.txt"; touch "$T/lib-rtxt.txt"
for aar in "$T"/aar/main/*.aar; do
  n=$(basename "$aar" .aar); d=$X/$n
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$T/classes"; done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  hasres=0; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && hasres=1
  if [ $hasres = 1 ]; then
    res=$d/res
    if [ "$FW" = 29 ] || grep -rqs '<macro name=' "$res"; then
      cp -r "$res" "$T/res-fixed/$n"; res=$T/res-fixed/$n
      grep -rqs '<macro name=' "$res" && expand_macros "$res"
      [ "$FW" = 29 ] && filter_for_api29 "$res"
    fi
    compile_jobs+=("$res $T/flat/$n.zip")
  fi
  # a library whose R.txt names symbols gets an R class with those symbols (its code was compiled against them)
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then echo "$p $d/R.txt" >> "$T/lib-rtxt.txt"; fi
done
for aar in "$T"/aar/test/*.aar; do
  n=$(basename "$aar" .aar); d=$X/test-$n
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$T/test-classes"
done

phase unpack
# compile every resource folder (in parallel), the app's last
compile_jobs+=("src/main/res $T/flat/_app.zip")
printf '%s\n' "${compile_jobs[@]}" | xargs -P "$(nproc)" -L 1 sh -c 'aapt2 compile --dir "$0" -o "$1" 2>&1 | grep -v "Unknown chunk" >&2; exit 0'
for j in "${compile_jobs[@]}"; do [ -f "${j#* }" ] || { echo "aapt2 compile failed: $j" >&2; exit 1; }; done

phase aapt2-compile
# library zips are plain inputs; one that redefines a declare-styleable of an earlier library goes in as an
# overlay (-R) so that aapt2 merges the two (material and appcompat both declare SearchView); the app overlays all
inputs=(); seen=$(mktemp)
for j in "${compile_jobs[@]}"; do
  src=${j% *}; zip=${j#* }; [ "$src" = src/main/res ] && continue
  names=$(grep -rhoE '<declare-styleable name="[^"]+"' "$src" 2>/dev/null | sort -u || true)
  if [ -n "$names" ] && grep -qxFf <(printf '%s\n' "$names") "$seen"; then inputs+=(-R "$zip"); else inputs=("$zip" "${inputs[@]}"); fi
  [ -n "$names" ] && printf '%s\n' "$names" >> "$seen"
done
rm -f "$seen"

if [ "$FW" = 29 ]; then FWAPK=/usr/share/android-framework-res/framework-res.apk
else FWAPK=$T/fw.apk; (cd "$T/fw" && rm -f "$FWAPK" && "$JAR" cf0M "$FWAPK" resources.arsc AndroidManifest.xml); fi

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $APP_MANIFEST | head -1)
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"

set +e
aapt2 link -o "$T/resources.ap_" -I "$FWAPK" --manifest $APP_MANIFEST --auto-add-overlay \
  --java "$T/gen-r" --output-text-symbols "$T/R.txt" -A "$T/assets" \
  "${inputs[@]}" -R "$T/flat/_app.zip" 2>&1 | grep -v "Unknown chunk type" >&2
rc=${PIPESTATUS[0]}
set -e
[ "$rc" = 0 ] || { echo "aapt2 link failed ($rc)" >&2; exit 1; }

phase aapt2-link
# library R classes from their R.txt (fw=29: androidx.core's ColorStateListInflaterCompat reads
# R.styleable.ColorStateListItem_android_lStar, gone with android:lStar: the awk script aliases it to lStar)
for p in $(cut -d' ' -f1 "$T/lib-rtxt.txt" | sort -u | grep -vx "$app_pkg"); do
  out=$T/gen-r/${p//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" -v fw29=$([ "$FW" = 29 ] && echo 1 || echo 0) -f tools/r-from-rtxt.awk "$T/R.txt" \
    $(awk -v p="$p" '$1 == p {print $2}' "$T/lib-rtxt.txt") > "$out"
done

app_r=$T/gen-r/${app_pkg//.//}/R.java
for p in $R_PKGS; do
  [ "$p" = "$app_pkg" ] && continue
  out=$T/gen-r/${p//.//}/R.java; mkdir -p "$(dirname "$out")"
  sed "s/^package $app_pkg;/package $p;/" "$app_r" > "$out"
done

phase r-from-rtxt
# R classes: compiled here straight into target/classes, so neither kotlinc nor Maven's javac reads the sources
find "$T/gen-r" -name R.java > "$T/r-sources.txt"
"$JAVAC" -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-sources.txt"

phase javac-R
cp $APP_MANIFEST "$T/AndroidManifest.xml"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$T/AndroidManifest.xml
android_merged_assets=$T/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$app_pkg
EOF
echo "aar.sh: fw=$FW, $(ls "$T"/aar/main/*.aar | wc -l) AARs, $(( ${#compile_jobs[@]} - 1 )) with resources, $(wc -l < "$T/r-sources.txt") R classes, resources.ap_ $(du -k "$T/resources.ap_" | cut -f1) KiB; $timing" >&2
echo "$stamp" > "$T/aar.stamp"
