#!/usr/bin/env bash
# jinto.sh FILE.java... : compiles Java files against the last build straight into app/target/classes
root=$(pwd)
javac -J-Xmx3g -nowarn -proc:none -encoding UTF-8 -d app/target/classes -cp "$(cat app/target/probe/cp.txt):$root/app/target/classes:$HOME/.m2/repository/jakarta/inject/jakarta.inject-api/2.0.1/jakarta.inject-api-2.0.1.jar" "$@" 2>&1 | grep -v '^Note:'
