#!/usr/bin/env bash
# Re-resolves the Android library closure (Gradle-like, highest version wins) into
# tools/android-deps.txt and regenerates pom.xml. Edit ROOTS / FORCE to change versions.
# The set below is the newest one whose resources Debian's aapt 10 accepts when linking
# against the API-29 framework-res.apk (use -Pfw34 for newer AndroidX/material).
set -euo pipefail
cd "$(dirname "$0")/.."
ROOTS=(
  androidx.appcompat:appcompat:1.3.1
  com.google.android.material:material:1.4.0
  androidx.core:core:1.6.0
  androidx.fragment:fragment:1.4.1
  androidx.activity:activity:1.3.1
  androidx.constraintlayout:constraintlayout:2.2.1
  androidx.swiperefreshlayout:swiperefreshlayout:1.2.0
  androidx.recyclerview:recyclerview:1.2.1
  androidx.lifecycle:lifecycle-runtime:2.6.2
  androidx.lifecycle:lifecycle-viewmodel:2.6.2
  androidx.lifecycle:lifecycle-livedata:2.6.2
  androidx.lifecycle:lifecycle-viewmodel-savedstate:2.6.2
  androidx.multidex:multidex:2.0.1
  com.jakewharton:butterknife-runtime:10.2.3
  com.evernote:android-state:1.4.1
  com.evernote:android-job:1.4.2
  # simple-xml brings stax and xpp3, which android-all already holds, and rxbinding the old
  # support-annotations (AndroidX's stand in): left out below
  io.reactivex.rxjava2:rxjava:2.2.21
  io.reactivex.rxjava2:rxandroid:2.1.1
  com.google.dagger:dagger:2.44.2
  javax.inject:javax.inject:1
  com.google.code.gson:gson:2.10.1
  com.google.code.findbugs:jsr305:3.0.2
  com.squareup.okhttp3:okhttp:4.12.0
  com.squareup.retrofit2:retrofit:2.9.0
  com.squareup.retrofit2:converter-gson:2.9.0
  com.squareup.retrofit2:converter-simplexml:2.9.0
  com.squareup.retrofit2:adapter-rxjava2:2.9.0
  org.simpleframework:simple-xml:2.7.1
  com.github.bumptech.glide:glide:4.16.0
  org.jetbrains.kotlinx:kotlinx-coroutines-android:1.6.4
  com.jakewharton:butterknife:10.2.3
  com.github.bumptech.glide:okhttp3-integration:4.16.0
  com.jakewharton.rxbinding2:rxbinding:2.2.0
  me.zhanghai.android.materialprogressbar:library:1.6.1
  com.google.android.gms:play-services-base:18.0.1
  androidx.lifecycle:lifecycle-process:2.6.2
)
# androidx.test:monitor (via Robolectric) wants annotation >= 1.8.1
FORCE=(--force androidx.annotation:annotation:1.8.1)
python3 tools/resolve-deps.py ${MAVEN_REPO:+--repo "$MAVEN_REPO"} "${FORCE[@]}" "${ROOTS[@]}" | grep -vE "^(stax|xpp3|com.android.support):" > tools/android-deps.txt
tools/make-pom.sh
echo "tools/android-deps.txt: $(wc -l < tools/android-deps.txt) modules; pom.xml regenerated"
