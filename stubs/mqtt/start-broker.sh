#!/bin/sh
# Local MQTT broker for the runs that need one: Debian's mosquitto (apt-get install -y mosquitto;
# no system service is used) on 127.0.0.1 with TLS from a CA made here at run time.
#
# Usage: stubs/mqtt/start-broker.sh DIR PORT
#   DIR   folder for the CA, certificates, config, log and pid (made if missing)
#   PORT  TLS port of the broker (the app's setting ROGO_MQTT_PORT)
# Prints the CA path (DIR/ca.pem, the app's setting ROGO_MQTT_CA) on its last line.
# Stop: kill "$(cat DIR/mosquitto.pid)".
#
# The SDK's client connects without user name, password or client certificate and checks the
# server certificate against the JVM's trust store, so the broker allows anonymous clients. Its
# server URI is "ssl://" + the account's endpoint name (from the cloud) + "." + the native setting
# "host:port", and it also opens a socket to that setting's host alone: with the cloud stand-in's
# endpoint name "127" and ROGO_MQTT_HOST=127.0.1 these are 127.127.0.1 and 127.0.1 (= 127.0.0.1),
# both loopback addresses and no name lookup. So the broker listens on 127.0.0.1 and 127.127.0.1.
# DIR gets:
#   ca.pem, ca.key          the CA
#   server.pem, server.key  the server certificate (127.0.0.1, 127.127.0.1, localhost) and its key,
#                           also used by the cloud stand-in (ROGO_CLOUD_CERT, ROGO_CLOUD_KEY)
#   truststore.p12          the CA as a PKCS#12 trust store, password "changeit", for
#                           javax.net.ssl.trustStore / trustStorePassword / trustStoreType=PKCS12
#   mosquitto.conf, mosquitto.log, mosquitto.pid
set -e
if [ -z "$1" ] || [ -z "$2" ]; then
    echo "usage: $0 DIR PORT" >&2
    exit 2
fi
dir="$(mkdir -p "$1" && cd "$1" && pwd)"
port="$2"

# CA and server certificate, valid for two days.
openssl req -x509 -newkey rsa:2048 -nodes -days 2 -subj "/CN=Local stand-in CA" \
    -keyout "$dir/ca.key" -out "$dir/ca.pem" 2>/dev/null
openssl genpkey -algorithm RSA -pkeyopt rsa_keygen_bits:2048 -out "$dir/server.key" 2>/dev/null
openssl req -new -key "$dir/server.key" -subj "/CN=127.0.0.1" -out "$dir/server.csr" 2>/dev/null
printf 'subjectAltName=IP:127.0.0.1,IP:127.127.0.1,DNS:localhost\nextendedKeyUsage=serverAuth\n' > "$dir/server.ext"
openssl x509 -req -in "$dir/server.csr" -CA "$dir/ca.pem" -CAkey "$dir/ca.key" -CAcreateserial \
    -days 2 -extfile "$dir/server.ext" -out "$dir/server.pem" 2>/dev/null
rm -f "$dir/truststore.p12"
keytool -importcert -noprompt -alias local-stand-in-ca -file "$dir/ca.pem" \
    -keystore "$dir/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1

cat > "$dir/mosquitto.conf" <<EOF
# Written by stubs/mqtt/start-broker.sh
user $(id -un)
pid_file $dir/mosquitto.pid
persistence false
log_dest file $dir/mosquitto.log
log_type error
log_type warning
log_type notice
log_type information
connection_messages true
per_listener_settings false
allow_anonymous true
listener $port 127.0.0.1
cafile $dir/ca.pem
certfile $dir/server.pem
keyfile $dir/server.key
require_certificate false
listener $port 127.127.0.1
cafile $dir/ca.pem
certfile $dir/server.pem
keyfile $dir/server.key
require_certificate false
EOF

rm -f "$dir/mosquitto.pid"
mosquitto -c "$dir/mosquitto.conf" -d
# Wait (up to 10 s) until the TLS port answers.
tries=0
until openssl s_client -connect "127.0.0.1:$port" -CAfile "$dir/ca.pem" -verify_return_error </dev/null >/dev/null 2>&1; do
    tries=$((tries + 1))
    if [ "$tries" -ge 50 ]; then
        echo "mosquitto did not start, see $dir/mosquitto.log" >&2
        exit 1
    fi
    sleep 0.2
done
echo "$dir/ca.pem"
