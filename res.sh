# Links src/main/res with R.java's ids into target/app.ap_ and adds androidx.test:monitor's classes for the tests.
set -e
m=$1
mkdir -p target/test-classes
awk '/class .* {/{t=$5}/int/{print "com.calsania.app:"t"/"$5" = "substr($7,1,10)}' src/main/java/com/calsania/app/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml --stable-ids target/ids -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -o target/app.ap_
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar >target/monitor.jar
cd target/test-classes && unzip -qo ../monitor.jar
