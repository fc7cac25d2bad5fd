#!/usr/bin/env bash
# Compile-everything: every file under src/main/java (less the README's left-out files) and stubs/.
# Never fails on compile errors; writes them grouped by part to target/compile-all/errors-by-part.txt.
set -uo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/compile-all
export MAVEN_OPTS="${MAVEN_OPTS:-} -XX:TieredStopAtLevel=4 -XX:-NeverActAsServerClassMachine"
mvn -B -ntp compile "$@" > target/compile-all/build.log 2>&1
echo "maven exit code $?" >> target/compile-all/build.log
python3 build-tools/errors_by_part.py target/compile-all/build.log > target/compile-all/errors-by-part.txt
head -40 target/compile-all/errors-by-part.txt
