#!/bin/sh -e
l=target/lib
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types jar aar bundle -retrieve "$l/[artifact]-[revision].[ext]"
c=node_modules/@capacitor/android/capacitor/src/main t=target/classes/com/android/tools
for a in $l/*.aar; do unzip -qo $a -d ${a%.aar}; done
cp=$(ls $l/*.jar $l/*/classes.jar | tr '\n' :) res=$(printf -- "-S %s " $c/res $l/*/res)
pk=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $l/*/AndroidManifest.xml | tr '\n' :)com.getcapacitor.android
sed -i 's/<id name/<item type="id" name/' $l/*/res/values/values.xml
mkdir -p target/gen $t
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -I $l/android-all-*.jar \
  -A src/main/assets -A $c/assets -F target/app.apk -J target/gen --extra-packages $pk
rm target/gen/ir/valbevik/app/R.java
javac -d target/classes -cp $cp $(find src $c/java target/gen -name '*.java')
echo android_resource_apk=$PWD/target/app.apk > $t/test_config.properties
java -cp target/classes:$cp org.junit.runner.JUnitCore ir.valbevik.app.MainActivityTest
