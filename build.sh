# Unpacks AARs and makes R.
set -e
mvn -q dependency:copy-dependencies dependency:build-classpath -DoutputDirectory=target/aar -Dmdep.outputFile=target/cp
cd target
for a in aar/*.aar; do
	unzip -qo "$a" -d "${a%.aar}"
	unzip -qo "${a%.aar}/classes.jar" -d classes
done
mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $(ls -d aar/*/res | sed 's/^/-S /') \
	-I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk \
	--extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:)
javac -nowarn -d classes -cp $(cat cp) $(find gen ../stubs -name '*.java')
cd ..
mvn test -DargLine=-Drobolectric.usePreinstrumentedJars=false
