#!/bin/sh
# Builds the app and starts it under Robolectric: prints the texts of the screen it reaches and
# writes a screenshot (app/target/screen.png).
set -e
cd "$(dirname "$0")"
mvn -B -ntp -q install -DskipTests
mvn -B -ntp -q -o -pl app test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false "$@"
