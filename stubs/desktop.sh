#!/usr/bin/env bash
# Stand-in for a desktop with a sound card, for machines that have neither: starts Xvfb, the jwm
# window manager and a PulseAudio daemon with a null sink, points ALSA's default device at
# PulseAudio, runs the command it is given, then ends what it started.
# Needs Debian's xvfb jwm pulseaudio libasound2-plugins.
# Use: bash stubs/desktop.sh COMMAND [ARGS...]
here=$(cd "$(dirname "$0")" && pwd)
export DISPLAY=${STUB_DISPLAY:-:99}
export XDG_RUNTIME_DIR=$(mktemp -d)
export ALSA_CONFIG_PATH=/usr/share/alsa/alsa.conf:$here/asound.conf
Xvfb "$DISPLAY" -screen 0 1024x768x24 -nolisten tcp >/dev/null 2>&1 & xvfb=$!
for i in $(seq 100); do [ -e "/tmp/.X11-unix/X${DISPLAY#:}" ] && break; sleep 0.1; done
jwm >/dev/null 2>&1 & wm=$!
pulseaudio -n --daemonize=no --exit-idle-time=-1 --disallow-exit \
  --load="module-native-protocol-unix" --load="module-null-sink sink_name=null" >/dev/null 2>&1 & pulse=$!
for i in $(seq 100); do [ -e "$XDG_RUNTIME_DIR/pulse/native" ] && break; sleep 0.1; done
sleep 1
"$@"; rc=$?
kill $wm $pulse $xvfb 2>/dev/null; wait 2>/dev/null
rm -rf "$XDG_RUNTIME_DIR"
exit $rc
