#!/usr/bin/env bash
# Starts an activity under Robolectric as Android would, prints what its screen shows and writes
# target/start/<Activity>.png. Usage: bash tools/start.sh <Activity> [argument of its start(...)]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dactivity="${1:-SvgPaintMainActivity}" -Dargs="${2:-}"
