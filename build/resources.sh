#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the AARs' classes on the class paths, links the
# resources with Debian's aapt2 keeping every id that the committed R.java gives (the build fails
# where they differ), writes the libraries' R classes and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target; r=$t/res
rm -rf $r $t/gen && mkdir -p $r $t/gen $t/classes $t/test-classes/com/android/tools
flats=()
for scope in main test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for aar in $t/aar/$scope/*.aar; do
    d=$r/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $out
    done
    if [ $scope = main ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
      aapt2 compile --dir "$d/res" -o "$d.flata" && flats+=(-R "$d.flata")
    fi
  done
  rm -f $out/META-INF/MANIFEST.MF
done
aapt2 compile --dir src/main/res -o $r/app.flata
link() {
  aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay "${flats[@]}" -R $r/app.flata "$@"
}
rjava=src/main/java/com/pelravia/R.java
# R.java field -> resource name ('.', '-', ':' become '_'); fields with no resource keep their id reserved.
link -o $r/first.apk --emit-ids $r/emitted.txt
awk 'FNR == NR { split($1, a, /[:\/]/); f = a[3]; gsub(/[.:-]/, "_", f); name[a[2] "/" f] = a[3]; next }
  /static final class/ { type = $5 }
  /public static int / { v = $6; sub(/;/, "", v); k = type "/" $4
    printf "com.pelravia:%s/%s = 0x%08x\n", type, (k in name) ? name[k] : $4, v }' $r/emitted.txt $rjava > $r/stable-ids.txt
link -o $t/resources.apk --stable-ids $r/stable-ids.txt --output-text-symbols $t/R.txt
awk 'FNR == NR { if ($1 == "int") id[$2 "/" $3] = $4; next }
  /static final class/ { type = $5 }
  /public static int / { v = $6; sub(/;/, "", v); k = type "/" $4
    if ((k in id) && id[k] != sprintf("0x%08x", v)) { print "R.java " k " = " v ", linked " id[k]; bad = 1 } }
  END { exit bad }' $t/R.txt $rjava
# Each library's R holds the symbols of its own R.txt with the values of the linked table.
for d in $r/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  mkdir -p $t/gen/"${pkg//.//}"
  awk -v pkg="$pkg" 'FNR == NR { k = $2 " " $3; sub(/^[^ ]+ [^ ]+ [^ ]+ /, ""); value[k] = $0; next }
    ($2 " " $3) in value { if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static " $1 " " $3 " = " value[$2 " " $3] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}" }' $t/R.txt "$d/R.txt" > $t/gen/"${pkg//.//}"/R.java
done
javac -nowarn -d $t/classes $(find $t/gen -name R.java)
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.apk
android_custom_package=com.pelravia
EOF
