#!/bin/sh
# Builds the app, starts the backend stand-in with its data file and launches the app under
# Robolectric, logged in as the given user: prints the texts of the screen it reaches and writes a
# screenshot (app/target/screen.png). Usage: ./start.sh [email password] [-Dnorbevia.data=FILE]
set -e
cd "$(dirname "$0")"
login=""
if [ $# -ge 2 ] && [ "${1#-}" = "$1" ]; then login="-Dnorbevia.email=$1 -Dnorbevia.password=$2"; shift 2; fi
mvn -B -ntp -q install -DskipTests
mvn -B -ntp -q -o -pl app test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false $login "$@"
