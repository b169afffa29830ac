#!/bin/sh -e
# Builds the app, then launches MainActivity under Robolectric in its test.
B=build C=node_modules/@capacitor/android/capacitor/src/main R= P= i=0
npm i
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types jar aar bundle -retrieve "$B/lib/[artifact]-[revision].[ext]"
for d in $B/lib/*.aar $C src/main; do
  case $d in *.aar) d=${d%.aar}; unzip -qo $d.aar -d $d; cp $d/classes.jar $d.jar
    P=$P:$(sed -n 's/.*package="\([^"]*\).*/\1/p' $d/AndroidManifest.xml);; esac
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $B/$((i+=1)).zip && R="$R -R $B/$i.zip"
done
aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml $R -A src/main/assets -A $C/assets -I $B/lib/android-all-*.jar \
  --java $B/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -o $B/app.ap_
javac -d $B/classes -cp "$B/lib/*" $(find src $C/java $B/gen -name '*.java')
java -Drobolectric.conscryptMode=OFF -cp "$B/classes:$B/lib/*:src/test/resources" org.junit.runner.JUnitCore app.my.ip.MainActivityTest
