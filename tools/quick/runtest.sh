#!/usr/bin/env bash
# runtest.sh TESTCLASS... : runs JUnit test classes of the last build directly (no Maven), from a worktree root
root=$(pwd)
cp="$root/app/target/test-classes:$root/app/target/classes:$(cat app/target/probe/cp.txt):$HOME/.m2/repository/jakarta/inject/jakarta.inject-api/2.0.1/jakarta.inject-api-2.0.1.jar"
exec java -Xmx4g --add-opens java.base/java.io=ALL-UNNAMED $JAVA_OPTS -Drobolectric.usePreinstrumentedJars=false -cp "$cp" org.junit.runner.JUnitCore "$@"
