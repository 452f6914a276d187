#!/usr/bin/env bash
# Starts the service stand-in and opens a screen of the app under Robolectric, pointed at it: prints
# the screen's visible texts and saves target/screen-<Activity>.png.
# Usage: tools/start.sh [activity class] [signed-in member id]
set -euo pipefail
cd "$(dirname "$0")/.."
exec mvn -B -q test -Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false \
    -Dnjmart.screen="${1:-com.solbetor.njmart.activities.HomeActivities.HomeDashboardActivity}" \
    -Dnjmart.user="${2:-}"
