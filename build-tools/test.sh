#!/usr/bin/env bash
# Builds and tests from a clean checkout: installs Debian's aapt and framework-res where missing,
# then runs Maven (AndroidPrep, Kotlin, javac, Robolectric tests) on the parts the pom lists.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
exec mvn -B -ntp test "$@"
