#!/usr/bin/env bash
# host.sh < commands.txt : the README's start command without Maven: the app under Robolectric with the stub
# server, against this worktree's last build (app/target/classes, test-classes)
root=$(pwd)
cp="$root/app/target/test-classes:$root/app/target/classes:$(cat app/target/probe/cp.txt):$HOME/.m2/repository/jakarta/inject/jakarta.inject-api/2.0.1/jakarta.inject-api-2.0.1.jar"
exec java -Xmx4g --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -cp "$cp" com.dormevel.app.host.AppHost
